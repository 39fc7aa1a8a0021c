/*
 * Tests two import rules: linking accompaniments to products from acomprodutos.txt, and giving the
 * date of a file in the imports folder as formatted text.
 */
package service.txtFiles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testes.Apoio.consulta;
import static testes.Apoio.escreve;

import DAO.ProductsDAO.AcompanhamentosDAO;
import DAO.ProductsDAO.ProdutoDAO;

import java.text.DateFormat;
import java.util.List;

import model.products.Acompanhamentos;
import model.products.Produto;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import testes.Apoio;

class RegrasDeImportacaoTest {

    @BeforeAll
    static void fx() {
        Apoio.iniciaFx();
    }

    @Test
    void associarSkipsUnknownProductsAndKeepsOnlyCodesOfTheProductsGroupAndSubgroup() throws Exception {
        ProdutoDAO.getInstance().merge(new Produto("51;Lanche;5;1"));
        AcompanhamentosDAO.getInstance().merge(new Acompanhamentos("61;Queijo;5;1"));
        AcompanhamentosDAO.getInstance().merge(new Acompanhamentos("62;Gelo;6;1"));
        AcompanhamentosDAO.getInstance().merge(new Acompanhamentos("63;Bacon;5;2"));
        // Product 50 does not exist and is skipped without being created. For product 51 (5;1),
        // only 61 matches both values, since 62 has 6 and 63 has 2. The empty field after 51 must
        // not break the line.
        escreve("acomprodutos.txt", "50;61", "51;;61;62;63");

        AssociarAcompanhamentosProduto.associar();

        assertEquals(List.of("61"), consulta(
                "select acompanhamentos_codigo from Produto_Acompanhamentos where Produto_codigo = '51'"));
        assertEquals(List.of(), consulta("select codigo from Produto where codigo = '50'"));
    }

    @Test
    void pegaDataGivesTheDateOfTheFileInTheImportsFolder() throws Exception {
        // A fixed millisecond time is set on the written file; the same value in the default
        // date-time format must come back.
        long data = 1_600_000_000_000L;
        escreve("adicionais.txt", "1;Bacon").toFile().setLastModified(data);

        assertEquals(DateFormat.getDateTimeInstance().format(data), RecebeAdicionais.pegaData());
    }
}
